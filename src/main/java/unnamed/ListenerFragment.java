/*
 * Relays four fragment lifecycle events to an optional LifecycleCallbacks that other code sets
 * through the public field. Each override calls super first, then copies the field to a local and
 * skips the call while it is null. onDestroyView notifies the callbacks and then detaches them, so
 * later events are dropped until the field is set again.
 */
package unnamed;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ListenerFragment extends Fragment {
   public LifecycleCallbacks callbacks;

   @Override
   public final void onActivityCreated(@Nullable Bundle bundle) {
      super.onActivityCreated((Bundle)bundle);
      LifecycleCallbacks callbacks = this.callbacks;
      if (callbacks != null) {
         // The configuration is fetched and discarded before the callback runs.
         this.getResources().getConfiguration();
         callbacks.onActivityCreated();
      }

   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      LifecycleCallbacks callbacks = this.callbacks;
      if (callbacks != null) {
         callbacks.onConfigurationChanged();
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      LifecycleCallbacks callbacks = this.callbacks;
      if (callbacks != null) {
         callbacks.onDestroyView();
         this.callbacks = null;
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      LifecycleCallbacks callbacks = this.callbacks;
      if (callbacks != null) {
         callbacks.onResume();
      }

   }
}
