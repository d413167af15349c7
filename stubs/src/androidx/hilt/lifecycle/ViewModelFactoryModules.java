// Stands in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (the 1.0.0-alpha
// versions that hold it are not served): the two Hilt modules the application component lists. The app
// annotates no view model for Hilt, so they contribute no bindings.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {}

  @Module
  public abstract static class ActivityModule {}

  @Module
  public abstract static class FragmentModule {}
}
