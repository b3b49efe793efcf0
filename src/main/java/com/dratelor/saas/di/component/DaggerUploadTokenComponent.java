/*
 * Builds a component whose builder demands only an AppComponent. The constructor receives that
 * AppComponent but stores nothing, so the component carries no state.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.UploadTokenModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerUploadTokenComponent implements UploadTokenComponent {
  private final DaggerUploadTokenComponent uploadTokenComponent = this;

  private DaggerUploadTokenComponent(AppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if appComponent(...) was not called beforehand.
     */
    public UploadTokenComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadTokenComponent(appComponent);
    }

    @Deprecated
    @SuppressWarnings("unused")
    public Builder uploadTokenModule(UploadTokenModule uploadTokenModule) {
      Preconditions.checkNotNull(uploadTokenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
