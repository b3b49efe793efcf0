/*
 * Shows the device tree of the user's active tenant (organization), lets the user switch tenants,
 * open a channel for playback and join an organization by invite code. init restores the cached
 * tenant index and requests user info. getUserInfoSuccess refills mTenants and calls initData,
 * which requests the area tree, the opened applications and the H5 versions.
 * getAreaTreeChannelSuccess flattens the tree into mData for the adapter and then queries the
 * tenant's service status, which sets isExpire and so decides whether channels may be played.
 * Expanding a node collapses its open siblings first, and a breadcrumb row shows the resulting
 * chain of open nodes.
 */
package com.dratelor.saas.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.ApplicationInfoBean;
import com.dratelor.saas.data.bean.BaseSelectionBean;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.data.bean.OnlineCountBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.data.bean.response.AlarmDealDataBean;
import com.dratelor.saas.data.bean.response.AlarmStatistics;
import com.dratelor.saas.data.bean.response.EventCount;
import com.dratelor.saas.data.bean.response.EventSourceBean;
import com.dratelor.saas.databinding.FragmentMainHomeBinding;
import com.dratelor.saas.databinding.ItemTreeRouteNodeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMainHomeComponent;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.HomeModule;
import com.dratelor.saas.di.module.MainWorkModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.MainWorkPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.TenantPresenter;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.HomeContract;
import com.dratelor.saas.presenter.contract.MainWorkContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.presenter.contract.TenantContract;
import com.dratelor.saas.ui.activity.DeviceSearchActivity;
import com.dratelor.saas.ui.activity.JoinOrganizationActivity;
import com.dratelor.saas.ui.adapter.ChannelTreeAdapter;
import com.dratelor.saas.ui.widget.BottomSingleSelectionHomeDialog;
import com.dratelor.saas.ui.widget.CustomDialog;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.dratelor.saas.ui.widget.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainLiveFragment extends BaseFragment<DeviceTreePresenter> implements View.OnClickListener, DeviceTreeContract.IView, MyContract.View, TenantContract.IView, MainWorkContract.View, HomeContract.View {

  private static final String TAG = "MainHomeFragment";
  public FragmentMainHomeBinding mBinding;
  private View emptyView;

  private BottomSingleSelectionHomeDialog<BaseSelectionBean> mBottomMenuDialog;
  /**
   * Tenants from the last user-info response, replaced on each getUserInfoSuccess and indexed by
   * mTenantPosition.
   */
  private List<TenantsBean> mTenants = new ArrayList<>();
  /**
   * Index of the active tenant in mTenants. It is read from UserCacheUtil in init, reset to 0 when
   * out of range, and stored back when the user picks a tenant in the bottom dialog.
   */
  private int mTenantPosition = 0;

  /**
   * Flat node list built by parseTreeNodeData and handed to the adapter. initData removes these
   * nodes from the adapter before clearing the list for the next tenant.
   */
  private ArrayList<Node> mData = new ArrayList<>();
  /**
   * Top-level areas of the last non-null tree response, given to the adapter as tree data and
   * written to the cache.
   */
  private ArrayList<DeviceTreeBean> allDs;

  private ChannelTreeAdapter mTreeAdapter;

  @Inject
  MyPresenter mMyPresenter;
  @Inject
  MainWorkPresenter mMainWorkPresenter;
  @Inject
  TenantPresenter mTenantPresenter;

  private Dialog mGetTenantDialog;
  private String inviteCode;
  private Dialog mJoinTenantDialog;

  /**
   * True when the service-status lookup failed or returned a status other than NORMAL or
   * PRE_STOP_SERVICE. While it is true, tapping a channel shows a toast instead of opening
   * playback.
   */
  private boolean isExpire;

  /**
   * Every channel bean met while flattening the tree, appended in tree order.
   */
  private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();

  /**
   * Last channel passed to handleClick.
   */
  private ChannelListBean mCurrentChannelsBean;
  /**
   * Chain of expanded nodes from a root downwards, rebuilt by refreshRouteLl. The entry at index i
   * + 1 is a child of the entry at index i.
   */
  private ArrayList<Node> mRouteNodeList = new ArrayList<>();

  @Override
  public void attachContentView(final ViewGroup container) {
    // Inflates with attachToParent set to true, so the binding's root is added straight to the
    // given container.
    mBinding = FragmentMainHomeBinding.inflate(getLayoutInflater(), container, true);
  }

  @Override
  public void getAreaTreeChannelSuccess(List<DeviceTreeBean> treeList) {
    // The pull-to-refresh spinner stops on every response, null or empty ones included.
    mBinding.swipeTree.setRefreshing(false);
    if (treeList != null) {
      // The active tenant's service status is requested on every non-null response, even an empty
      // one. Its callbacks set isExpire and show or hide the tenant tip.
      mTenantPresenter.getPublicTenantInfoBean(mTenants.get(mTenantPosition).getId());
      allDs = (ArrayList) treeList;
      int size = treeList.size();
      // An empty tree only hides the loading view: the adapter and the tree cache are left as they
      // were.
      if (size < 1) {
        showLoading(false);
        return;
      }
      for (int i = 0; i < size; i++) {
        // "-1000" is the parent id used for the top-level areas
        parseTreeNodeData(treeList.get(i), "-1000");
      }
      // The adapter receives both the raw area list and the flattened nodes built from it.
      mTreeAdapter.setTreeData(allDs);
      mTreeAdapter.addData(mData);
      showLoading(false);
      UserCacheUtil.saveTreeData(allDs);
    }
  }

  /**
   * Flattens an area and, recursively, its sub-areas and channels into tree nodes.
   */
  private void parseTreeNodeData(DeviceTreeBean deviceBean, String pId) {
    // Node ids work like this: a top-level area "A1" gets pId "-1000", a sub-area "A2" gets pId
    // "A1", and channel 7 inside A2 gets id "C-7" with pId "A2". The "C-" prefix keeps a channel's
    // node id distinct from an area id that has the same value.
    Node group = new Node(deviceBean.getId(), pId, deviceBean.getName(), deviceBean);
    mData.add(group);
    // Order in mData is: the area node, then all of its sub-areas depth-first, then the area's own
    // channels. A null child or channel list counts as empty.
    List<DeviceTreeBean> arrayList = deviceBean.getChildren();
    int childAreaSize = arrayList == null ? 0 : arrayList.size();
    if (childAreaSize > 0) {
      for (int i = 0; i < childAreaSize; i++) {
        DeviceTreeBean temp = arrayList.get(i);
        parseTreeNodeData(temp, deviceBean.getId());
      }
    }
    List<ChannelListBean> list = deviceBean.getChannelList();
    int childDevSize = list == null ? 0 : list.size();
    if (childDevSize > 0) {
      for (int i = 0; i < childDevSize; i++) {
        ChannelListBean temp = list.get(i);
        Node child = new Node("C-" + temp.getChannelId(), deviceBean.getId(), temp.getName(), temp);
        mData.add(child);
        mChannelList.add(temp);
      }
    }
  }

  @Override
  public void getPublicTenantInfoBeanError(Throwable e) {
    // A failed lookup is treated the same as an expired service: playback is blocked and the tip
    // stays visible.
    isExpire = true;
    mBinding.tvTenantTip.setVisibility(View.VISIBLE);
  }

  @Override
  public void getPublicTenantInfoBeanSuccess(PublicTenantInfoBean data) {
    if (data != null) {
      String serviceStatus = data.getServiceStatus();
      // A null data object or a null status also ends up as expired, because the equals checks are
      // made on the string constants.
      if ("NORMAL".equals(serviceStatus) || "PRE_STOP_SERVICE".equals(serviceStatus)) {
        isExpire = false;
      } else {
        isExpire = true;
      }
    } else {
      isExpire = true;
    }
    mBinding.tvTenantTip.setVisibility(isExpire ? View.VISIBLE : View.GONE);
  }


  @Override
  public void getTenantByCodeSuccess(TenantsInfoBean tenantsInfoBean) {
    showTeamInfoView(tenantsInfoBean);
  }

  @Override
  public void getUserInfoSuccess(UserInfoBean data) {
    UserCacheUtil.saveInfo(data);
    mTenants.clear();
    mTenants.addAll(data.getTenants());
    // A cached index that no longer exists falls back to the first tenant. For example, with 3
    // tenants and a cached index of 3, the check 3 <= 3 holds and the index becomes 0.
    if (mTenants.size() <= UserCacheUtil.getTenantPosition()) {
      // the cached position no longer exists, fall back to the first tenant
      mTenantPosition = 0;
    }
    // Reloads the tree and the related data for the tenant now selected.
    initData();
  }

  @Override
  public void init() {
    paddingTop(mBinding.titleBar);
    // The index is restored before user info is requested, so getUserInfoSuccess can range-check
    // it against the fresh tenant list.
    mTenantPosition = UserCacheUtil.getTenantPosition();
    mMyPresenter.getUserInfo();
    mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter is created before any tree data arrives. Later responses add and remove nodes
    // through it.
    mTreeAdapter = new ChannelTreeAdapter(mBinding.listRv, mActivity, mData, 0);
    mBinding.listRv.setAdapter(mTreeAdapter);
    // Inflated without a parent. Taps on its two entries are sent to onClick.
    emptyView = getLayoutInflater().inflate(R.layout.scene_channel_empty_view, null);
    View viewById = emptyView.findViewById(R.id.ll_main_scene_add_device) ;
    viewById.setOnClickListener(this);
    View viewById1 = emptyView.findViewById(R.id.ll_main_scene_add_new_device);
    viewById1.setOnClickListener(this);
  }

  private void initData() {
    // The old nodes are removed from the adapter while mData still holds them. Only then is the
    // list emptied for the next parse.
    mTreeAdapter.removeData(mData);
    mData.clear();
    if (mTenants.size() > 0) {
      mBinding.llEmpty.setVisibility(View.GONE);
      // The response comes back through getAreaTreeChannelSuccess.
      mPresenter.getAreaTreeChannel(mTenants.get(mTenantPosition).getId());
      // The active tenant's id and role types are stored in preferences.
      SharePreferencesUtils.saveTenantId(mTenants.get(mTenantPosition).getId());
      SharePreferencesUtils.saveRoleType(mTenants.get(mTenantPosition).getRoleTypes());
      String appLogo = mTenants.get(mTenantPosition).getAppLogo();
      Log.e(TAG, "initData: " + appLogo);
      // If the tenant logo fails to load, the default tenant icon is shown instead.
      Glide.with(this).load(appLogo)
        .error(R.drawable.icon_title_bar_tenant)
        .into(mBinding.ivTitleAvatar);
      mMainWorkPresenter.queryAppApplications();
      // The loading view is hidden by getAreaTreeChannelSuccess once it receives a list.
      showLoading(true);
    } else {
      // no tenant: clear the stored tenant and show the empty view
      mBinding.swipeTree.setRefreshing(false);
      // With no tenant, empty strings replace any stored tenant id and role type.
      SharePreferencesUtils.saveTenantId("");
      SharePreferencesUtils.saveRoleType("");
      mBinding.llEmpty.setVisibility(View.VISIBLE);
    }
    // H5 versions are queried in both branches, whether or not a tenant exists.
    mMainWorkPresenter.queryH5Versions();
  }

  @Override
  public void setupAcitivtyComponent(AppComponent appComponent) {
    // One fragment acts as the view for all five contracts. inject fills the three @Inject
    // presenters.
    DaggerMainHomeComponent.builder()
      .appComponent(appComponent)
      .deviceTreeModule(new DeviceTreeModule(this))
      .myModule(new MyModule(this))
      .tenantModule(new TenantModule(this))
      .mainWorkModule(new MainWorkModule(this))
      .homeModule(new HomeModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void getExtras() {

  }

  @Override
  public void onClick(View v) {
    // Actions are dispatched on the id of the clicked view.
    if (v.getId() == R.id.rl_title_search) {
      DeviceSearchActivity.openActivity(mActivity, false);
    } else if (v.getId() == R.id.tv_tenant_tip) {
      DialogUtils.showOKDialog(getActivity(), getResources().getString(R.string.money_tip), "",
        getResources().getString(R.string.i_know), true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    } else if (v.getId() == R.id.iv_title_add) {
      UIUtil.showToast(getString(R.string.tips_comint_soon));
    } else if (v.getId() == R.id.iv_title_avatar) {
      // With no tenants, the avatar opens the join screen instead of the tenant switcher.
      if (mTenants.size() == 0) {
        JoinOrganizationActivity.openActivity(getActivity());
        return;
      }
      showBottomMenuDialog();
    } else if (v.getId() == R.id.ll_main_add_team) {
      // The add-team button does something only when the user belongs to no tenant.
      if (mTenants.size() == 0) {
        JoinOrganizationActivity.openActivity(getActivity());
      }
    }
  }

  @Override
  public void setListener() {
    mBinding.ivTitleAvatar.setOnClickListener(this);
    mBinding.ivTitleAdd.setOnClickListener(this);
    mBinding.rlTitleSearch.setOnClickListener(this);
    mBinding.llMainAddTeam.setOnClickListener(this);
    mBinding.tvTenantTip.setOnClickListener(this);
    mTreeAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
      @Override
      public void onClick(Node node, int position) {
        // A leaf opens playback only if it carries a channel bean and the service is not expired.
        // The bean is marked not enabled and selected before it is opened. Leaf areas do nothing.
        if (node.isLeaf()) {
          if (node.bean instanceof ChannelListBean) {
            if (isExpire) {
              UIUtil.showToast(UIUtil.getString(R.string.tips_service_expired));
              return;
            }
            ChannelListBean temp = (ChannelListBean) node.bean;
            temp.setEnable(false);
            temp.setSelected(true);
            handleClick(temp);
          }
          return;
        }
        // Before a collapsed node is expanded, every expanded non-leaf node at the same level is
        // collapsed: the roots for a root node, otherwise the parent's children. This keeps at
        // most one open branch per level, which the breadcrumb walk relies on. Both branches
        // rebuild the breadcrumb afterwards.
        if (!node.isExpand()) {
          // only one branch per level stays expanded: collapse the siblings first
          if (node.isRoot()) {
            List<Node> allRootNodes = mTreeAdapter.getAllRootNodes();
            for (Node n : allRootNodes) {
              if (!n.isLeaf() && n.isExpand()) {
                n.setExpand(false);
              }
            }
          } else {
            List<Node> siblingNodes = node.getParent().getChildren();
            for (int j = 0; j < siblingNodes.size(); j++) {
              Node n = siblingNodes.get(j);
              if (!n.isLeaf() && n.isExpand()) {
                ((Node) n).setExpand(false);
              }
            }
          }
          mTreeAdapter.expandOrCollapse(position);
          refreshRouteLl();
        } else {
          mTreeAdapter.expandOrCollapse(position);
          refreshRouteLl();
        }
      }
    });
    mBinding.swipeTree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Refresh clears the breadcrumb and requests user info again. That reloads tenants, tree
        // and related data through getUserInfoSuccess and initData.
        mBinding.swipeTree.setRefreshing(true);
        mBinding.routeNodeLl.removeAllViews();
        mBinding.routeNodeScv.setVisibility(View.GONE);
        mMyPresenter.getUserInfo();
      }
    });
  }

  /**
   * Builds a single-entry PlayBean list, serializes it to JSON with Gson and starts the multi-play
   * screen with select_no 0, which is the index of that only entry. If the channel name is empty,
   * the device name is used. The status is 1 only for "ON_LINE"; anything else gives 0.
   */
  private void handleClick(ChannelListBean temp) {
    mCurrentChannelsBean = temp;
    ArrayList<PlayBean> playBeans = new ArrayList<>();
    playBeans.clear();
    playBeans.add(
      new PlayBean(temp.getTenantId(), temp.getDeviceId(), temp.getChannelId(), temp.getAreaId(),temp.getAreaName(),
        TextUtils.isEmpty(temp.getName()) ? temp.getDeviceName() : temp.getName(),
        temp.getAddingMethod(), temp.getSn(),
        temp.getSupportAbilitys(), temp.getSupportAbilitys(),
        temp.getChannelStatus().equals("ON_LINE") ? 1 : 0,
        temp.getSerialNumber()));
    Intent intent = new Intent(getContext(), JVMultiPlayActivity.class);
    String playBeanList = new Gson().toJson(playBeans);
    intent.putExtra("play_bean_list", playBeanList);
    intent.putExtra("select_no", 0);
    startActivity(intent);
  }

  /**
   * Rebuilds the breadcrumb of the currently expanded nodes.
   */
  private void refreshRouteLl() {
    // Suppose root R and its child A are expanded and A's child B is collapsed. The route is then
    // [R, A], shown as "R >" then "A >". Tapping "R >" collapses A, the entry at index 1, and the
    // route is rebuilt as [R]. Tapping the last entry does nothing.
    mRouteNodeList.clear();
    mBinding.routeNodeLl.removeAllViews();

    List<Node> allRootNodes = mTreeAdapter.getAllRootNodes();
    filterSaveRouteNode(allRootNodes);
    if (mRouteNodeList.size() > 0) {
      mBinding.routeNodeScv.setVisibility(View.VISIBLE);
    } else {
      mBinding.routeNodeScv.setVisibility(View.GONE);
    }
    for (int i = 0; i < mRouteNodeList.size(); i++) {
      Node node = mRouteNodeList.get(i);
      ItemTreeRouteNodeBinding route = ItemTreeRouteNodeBinding.inflate(getLayoutInflater());
      String name = node.getName();
      route.nameTv.setText(name + " >");
      // The index is copied into an effectively final local so the anonymous listener can capture
      // it.
      int finalI = i;
      route.nameTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (finalI == mRouteNodeList.size() - 1) return;
          // Only the next node is collapsed. Nodes deeper than it keep their expand flag, but the
          // walk stops at the collapsed node, so they drop out of the route.
          mRouteNodeList.get(finalI + 1).setExpand(false);
          mTreeAdapter.refreshList();
          refreshRouteLl();
        }
      });
      mBinding.routeNodeLl.addView(route.getRoot());
    }
  }

  /**
   * Collects the chain of expanded, non-leaf nodes from the given level downwards.
   */
  private void filterSaveRouteNode(List<Node> childNodes) {
    // At each level the walk takes the first expanded non-leaf node, descends into its children
    // and stops scanning that level. Leaves never enter the route.
    for (Node node : childNodes) {
      if (!node.isLeaf()) {
        if (node.isExpand()) {
          mRouteNodeList.add(node);
          List<Node> tempList = node.getChildren();
          filterSaveRouteNode(tempList);
          break;
        }
      }
    }
  }

  @Override
  public void queryH5VersionsSuccess(List<H5VersionBean> data) {
    // Each new entry whose type matches a stored entry gets needClearCache set to true if the
    // versions differ and false if they match. New entries with no stored match keep the flag they
    // arrived with. For example, stored {a, 1} and new {a, 2} give true. An empty response leaves
    // the stored list untouched; otherwise the new list replaces it.
    if (data.size() > 0) {
      List<H5VersionBean> oldH5Versions = SharePreferencesUtils.getH5Versions();
      if (oldH5Versions != null && oldH5Versions.size() > 0) {
        for (H5VersionBean versionBean1 : data) {
          for (H5VersionBean versionBean2 : oldH5Versions) {
            if (TextUtils.equals(versionBean1.getType(), versionBean2.getType())) {
              if (!TextUtils.equals(versionBean1.getVersion(), versionBean2.getVersion())) {
                versionBean1.setNeedClearCache(true);
              } else {
                versionBean1.setNeedClearCache(false);
              }
            }
          }
        }
      }
      SharePreferencesUtils.saveH5Versions(data);
    }
  }

  @Override
  public void joinTenantSuccess() {
    // Both the code dialog and the confirm dialog are closed on success and on failure. Only
    // success shows a toast.
    if (mGetTenantDialog != null) {
      mGetTenantDialog.dismiss();
    }
    if (mJoinTenantDialog != null) {
      mJoinTenantDialog.dismiss();
    }
    UIUtil.showToast(UIUtil.getString(R.string.tips_applied_to_join));
  }

  @Override
  public void joinTenantFailed() {
    if (mGetTenantDialog != null) {
      mGetTenantDialog.dismiss();
    }
    if (mJoinTenantDialog != null) {
      mJoinTenantDialog.dismiss();
    }

  }

  private void showBottomMenuDialog() {
    // The old dialog reference is dropped, and a new dialog is built on every call.
    if (mBottomMenuDialog != null) {
      mBottomMenuDialog = null;
    }

    ArrayList<BaseSelectionBean> items = new ArrayList<>();
    if (mTenants.size() > 0) {
      for (int i = 0, j = mTenants.size(); i < j; i++) {
        // Each item's code is its index in mTenants, so the selected item's code maps straight
        // back to mTenantPosition.
        items.add(new BaseSelectionBean(mTenants.get(i).getName(), i, mTenants.get(i).getBelong()));
      }
    }
    mBottomMenuDialog = new BottomSingleSelectionHomeDialog<>(mActivity, items);
    if (items.size() != 0) {
      // The current tenant is preselected, using mTenantPosition as an index into items.
      mBottomMenuDialog.setSelectedItem(items.get(mTenantPosition));
    }
    mBottomMenuDialog.setOnSelectedItemChangeListener(new BottomSingleSelectionHomeDialog.OnSelectedItemChangeListener<BaseSelectionBean>() {
      @Override
      public void onSelectedItemChange(BaseSelectionBean selectedItem) {
        // The chosen index is stored in the cache, the breadcrumb is cleared, and initData reloads
        // everything for the new tenant.
        mTenantPosition = selectedItem.getCode();
        UserCacheUtil.saveTenantPosition(mTenantPosition);
        mBinding.routeNodeLl.removeAllViews();
        mBinding.routeNodeScv.setVisibility(View.GONE);
        initData();
        UIUtil.showToast(UIUtil.getString(R.string.tips_organization_switch_successful));

      }
    });
    mBottomMenuDialog.setmOnJoinListener(new BottomSingleSelectionHomeDialog.OnJoinListener() {
      @Override
      public void onJoin() {
        JoinOrganizationActivity.openActivity(getActivity());
      }
    });
    mBottomMenuDialog.show();
  }

  /**
   * Asks for an organization invite code.
   */
  private void showJoinView() {
    // On "next", a non-empty code is kept in inviteCode and looked up. A successful lookup reaches
    // showTeamInfoView through getTenantByCodeSuccess. This dialog is closed by the cancel button
    // or by the join callbacks.
    mGetTenantDialog = DialogUtils.showEditDialog(getActivity(),
      getString(R.string.str_add_new_team),
      getString(R.string.tips_edit_join_team), "",
      getString(R.string.next),
      getString(R.string.cancel),
      new CustomDialog.OnEditClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which, EditText editText) {
          inviteCode = editText.getText().toString();
          if (TextUtils.isEmpty(inviteCode)) {
            UIUtil.showToastSafe(getString(R.string.tips_organization_code_cant_empty));
            return;
          }
          mTenantPresenter.getTenantByCode(inviteCode);
        }
      }, new CustomDialog.OnEditClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which, EditText editText) {
          mGetTenantDialog.dismiss();
        }
      }, true, false, 10);
  }


  /**
   * Shows the found tenant's name and username. Confirming calls joinTenant with the invite code
   * stored in showJoinView and an empty second argument.
   */
  private void showTeamInfoView(final TenantsInfoBean tenantsInfoBean) {
    View teamInfoView = LayoutInflater.from(getActivity()).inflate(R.layout.item_join_team, null);
    TextView mTvTenantName = teamInfoView.findViewById(R.id.tv_tenant_name);
    TextView mTvTenantManagerName = teamInfoView.findViewById(R.id.tv_tenant_manger_name);
    mTvTenantName.setText(tenantsInfoBean.getName());
    mTvTenantManagerName.setText(tenantsInfoBean.getUsername());

    mJoinTenantDialog = DialogUtils.showGetViewDialog(getActivity(), "", true, teamInfoView, R.string.join_team, R.string.pre
      , new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          mTenantPresenter.joinTenant(inviteCode, "");
        }
      }, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          mJoinTenantDialog.dismiss();
        }
      });
  }


  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Callbacks required by the implemented contracts; the fragment takes no action on these
   * results.
   */
  @Override
  public void updateTenantSuccess() {

  }

  @Override
  public void updateTenantFailed(Throwable e) {

  }

  @Override
  public void uploadTenantLogoSuccess(UserHeadImageBean bean) {

  }

  @Override
  public void uploadTenantLogoFailed(Throwable e) {

  }

  @Override
  public void queryAppApplicationsSuccess(AppApplicationsBean data) {
    List<ApplicationInfoBean> openedApplicationInfo = data.getOpenedApplicationInfo();
    if (openedApplicationInfo.isEmpty()){
      SharePreferencesUtils.saveNewAppPermissions(null);
    }else {
      SharePreferencesUtils.saveNewAppPermissions(openedApplicationInfo);
    }

    List<ApplicationInfoBean> openedApplicationAppInfo = data.getOpenedApplicationAppInfo();
    if (openedApplicationAppInfo == null || openedApplicationAppInfo.isEmpty()){
      SharePreferencesUtils.saveAppAndPermissions(null);
    }else {
      SharePreferencesUtils.saveAppAndPermissions(openedApplicationAppInfo);
    }

  }

  /**
   * User-profile and statistics callbacks from the contracts are also left empty here.
   */
  @Override
  public void getUploadHeaderImgageSuccess(UserHeadImageBean data) {

  }

  @Override
  public void updateUserImageSuccess() {

  }

  @Override
  public void updateUserNameSuccess() {

  }


  @Override
  public void OnlineCountSuccess(OnlineCountBean onlineCountBean) {

  }

  @Override
  public void OnlineCountError(Throwable e) {

  }

  @Override
  public void getAlarmDealDataSuccess(AlarmDealDataBean alarmDealDataBean) {

  }

  @Override
  public void getAlarmDealDataError(Throwable e) {

  }

  @Override
  public void getAlarmStatisticsSuccess(AlarmStatistics alarmStatistics) {

  }

  @Override
  public void getAlarmStatisticsError(Throwable e) {

  }

  @Override
  public void getFrequentlyEventSuccess(EventSourceBean eventSourceBean) {

  }

  @Override
  public void getFrequentlyEventError(Throwable e) {

  }

  @Override
  public void getFrequentlyEventCountSuccess(EventCount eventCount) {

  }

  @Override
  public void getFrequentlyEventCountError(Throwable e) {

  }
}
