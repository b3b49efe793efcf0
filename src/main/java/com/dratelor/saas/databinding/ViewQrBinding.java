/*
 * Binds the view_qr layout, which pairs a barcode scanner surface with a custom QrView. Unlike the
 * other bindings, inflate always attaches the layout's views into the caller's parent and binds
 * that parent. As a result, getRoot returns the caller's container rather than a newly inflated
 * view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.journeyapps.barcodescanner.BarcodeView;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.QrView;

import views.ViewFinder;


public final class ViewQrBinding {
  private final View rootView;

  public final BarcodeView zxingBarcodeSurface;

  public final QrView zxingViewfinderView;

  private ViewQrBinding(View rootView, BarcodeView zxingBarcodeSurface,
      QrView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the two-argument inflate attaches into it, and it becomes the root that
   * bind searches.
   */
  public static ViewQrBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_qr, parent);
    // inflate's return value is ignored and parent is bound instead, because with attachment the
    // layout's views end up under parent.
    return bind(parent);
  }

  public static ViewQrBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewFinder.findChildViewById(id, rootView);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      QrView zxingViewfinderView = ViewFinder.findChildViewById(id, rootView);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new ViewQrBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
