/*
 * Component context built from a given lifecycle, state keeper and back handler, with an instance
 * keeper that is either passed in or made here. Only a dispatcher made here is tied to the
 * lifecycle. A passed-in one is left to whoever owns it.
 */
package app.navigation.lifecycle

import app.lifecycle.InstanceKeeperDestroyer
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.InstanceKeeperDispatcher
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper

class LifecycleComponentContext(
  override val lifecycle: Lifecycle,
  override val stateKeeper: StateKeeper,
  instanceKeeper: InstanceKeeperDispatcher?,
  override val backHandler: BackHandler
) : ComponentContext {

  // A dispatcher created here is destroyed together with the lifecycle
  override val instanceKeeper: InstanceKeeper =
    instanceKeeper ?: InstanceKeeperDispatcher().apply {
      // A lifecycle that is already destroyed will not move again, so a dispatcher made for it is
      // destroyed at once.
      if (lifecycle.state == Lifecycle.State.DESTROYED) {
        destroy()
      } else {
        lifecycle.subscribe(InstanceKeeperDestroyer(this))
      }
    }

  /**
   * Child contexts are made through the shared ContextFactories object.
   */
  override val componentContextFactory: ComponentContextFactory =
    ContextFactories
}
