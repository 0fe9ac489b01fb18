/*
 * Keeps one process-wide scene manager that owns the engine-side state objects bound now and
 * forwards frame processing to the engine. The engine, settings and registries come lazily from
 * their own singletons on first use. Each state property binds a newly set value and releases the
 * engine's matching handle when cleared. Reset clears all of them, empties the registries,
 * releases scene handles and destroys the engine, while execute and countUse pass straight through
 * to the engine.
 */
package unnamed

import kotlin.jvm.JvmStatic

class SceneManager {

    /**
     * Lazy holders defer getInstance() until first access, so creating the manager does not touch
     * the engine, and the default lazy mode synchronizes that first call.
     */
    private val engineLazy = lazy { Engine.getInstance() }
    private val settingsLazy = lazy { Settings.getInstance() }
    private val resourceRegistryLazy = lazy { ResourceRegistry.getInstance() }
    private val itemRegistryLazy = lazy { ItemRegistry.getInstance() }

    /**
     * Private, so instances come only from getInstanceHolder.
     */
    private constructor()


    companion object {
        // Volatile so the unlocked first read sees an instance fully published by another thread.
        @Volatile
        private var instance: SceneManager? = null

        @JvmStatic
        fun getInstanceHolder(): SceneManager {
            // Double-checked locking: the second null check inside the lock stops two racing
            // callers from each creating a manager.
            return instance ?: synchronized(this) {
                instance ?: SceneManager().also { instance = it }
            }
        }
    }

    val engine: Engine get() = engineLazy.value
    val settings: Settings get() = settingsLazy.value
    val resourceRegistry: ResourceRegistry get() = resourceRegistryLazy.value
    val itemRegistry: ItemRegistry get() = itemRegistryLazy.value

    // Each setter binds the new value, or releases the engine's matching handle when cleared.
    var stateController: StateController? = null
        set(value) {
            // The equality check makes assigning the same value a no-op, so bind is not called
            // twice and clearing a property that is already null releases nothing.
            if (field == value) return
            field = value
            // Replacing one non-null value with another binds the new one and does not release the
            // engine handle.
            if (value != null) {
                value.bind()
            } else {
                // Clearing calls nothing on the old value; only the engine's handle is released.
                engine.stateControllerHandle().release()
            }
        }

    var sceneState: SceneState? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.sceneStateHandle().release()
            }
        }

    var mixer: Mixer? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.mixerHandle().release()
            }
        }

    var loader: Loader? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.loaderHandle().release()
            }
        }

    var audioState: DefaultControlSession? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.audioStateHandle().release()
            }
        }


    var poseState: PoseState? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.poseStateHandle().release()
            }
        }
    var effectState: EffectState? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.effectStateHandle().release()
            }
        }
    var engineState: EngineState? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.engineStateHandle().release()
            }
        }

    var layerState: LayerState? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.layerStateHandle().release()
            }
        }

    var overlayState: OverlayState? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                value.bind()
            } else {
                engine.overlayStateHandle().release()
            }
        }

    /**
     * Order: all ten state properties are cleared first, each through its setter so its handle is
     * released, then the registries and scene handles, and engine.destroy comes last with isSafe
     * passed through.
     */
    fun reset(isSafe: Boolean) {
        val stateController = this.stateController
        if (stateController != null) {
            this.stateController = null
        }
        val sceneState = this.sceneState
        if (sceneState != null) {
            this.sceneState = null
        }
        val mixer  = this.mixer
        if (mixer != null) {
            this.mixer = null
        }
        val loader = this.loader
        if (loader != null) {
            this.loader = null
        }
        val audioState = this.audioState
        if (audioState != null) {
            this.audioState = null
        }
        val engineState = this.engineState
        if (engineState != null) {
            this.engineState = null
        }
        val poseState = this.poseState
        if (poseState != null) {
            this.poseState = null
        }
        val effectState = this.effectState
        if (effectState != null) {
            this.effectState = null
        }
        val layerState = this.layerState
        if (layerState != null) {
            this.layerState = null
        }
        val overlayState = this.overlayState
        if (overlayState != null) {
            this.overlayState = null
        }
        // The resource registry is cleared only when it has entries, but scene handles are
        // released every time.
        if (resourceRegistry.entries().isNotEmpty()) {
            resourceRegistry.clear()
        }
        engine.sceneHandle().releaseAll()
        // The item handle is reset only together with a non-empty item registry, so an empty
        // registry leaves it untouched.
        if (itemRegistry.entries().isNotEmpty()) {
            itemRegistry.clear()
            engine.itemHandle().reset()
        }
        engine.destroy(isSafe)
    }

    /**
     * The same teardown with false for isSafe.
     */
    fun resetAll() = reset(false)

    /**
     * Reads no state of this class; the input goes straight to the engine and its image-texture
     * pair comes back unchanged.
     */
    fun execute(input: SceneInput): ImageTexturePair {
        return engine.process(input)
    }

    /**
     * Returns the count from the engine's markUse unchanged, passing the flag through.
     */
    fun countUse(isUse: Boolean): Int {
        return engine.markUse(isUse)
    }

}
