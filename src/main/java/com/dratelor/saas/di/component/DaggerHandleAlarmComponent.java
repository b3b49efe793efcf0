/*
 * Builds a HandleAlarmComponent from an AppComponent. The Builder insists on the AppComponent,
 * while handleAlarmModule(...) only validates its argument.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.HandleAlarmModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHandleAlarmComponent implements HandleAlarmComponent {
  private final DaggerHandleAlarmComponent handleAlarmComponent = this;

  private DaggerHandleAlarmComponent(AppComponent appComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public HandleAlarmComponent build() {
      // build() throws IllegalStateException unless appComponent(...) was called first;
      // handleAlarmModule(...) is not required.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHandleAlarmComponent(appComponent);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder handleAlarmModule(HandleAlarmModule handleAlarmModule) {
      // Even though the module is discarded, passing null still throws NullPointerException.
      Preconditions.checkNotNull(handleAlarmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, so build() can only fail for an unset component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
