/*
 * Component for the main message screen that requires only an AppComponent, which the constructor
 * accepts but does not keep, so the built component holds no dependencies.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MainMessageModule;
import com.dratelor.saas.di.module.MyModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMainMessageComponent implements MainMessageComponent {
  private final DaggerMainMessageComponent mainMessageComponent = this;

  public DaggerMainMessageComponent(AppComponent appComponentParam, int marker) {
    this(appComponentParam);
  }

  private DaggerMainMessageComponent(AppComponent appComponentParam) {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  public static final class Builder {
    private AppComponent appComponent;

    public Builder(int marker) {
      this();
    }

    private Builder() {}

    /**
     * Deprecated setters still reject null but discard the module, so passing one changes nothing
     * about the built component.
     */
    @Deprecated
    public Builder myModule(MyModule myModule) {
      Preconditions.checkNotNull(myModule);
      return this;
    }

    @Deprecated
    public Builder mainMessageModule(MainMessageModule mainMessageModule) {
      Preconditions.checkNotNull(mainMessageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if appComponent was never set, even though the component does
     * not keep it.
     */
    public MainMessageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainMessageComponent(appComponent, 0);
    }
  }
}
