/*
 * Groups the mutable data that describes one scene and gives it a readable text form.
 */
package unnamed

data class SceneData(
    var sceneId: Long,
    var controller: ControlBundle,
    var itemBundles: java.util.ArrayList<ControlBundle>,
    var animationData: java.util.ArrayList<AnimationData>,
    var avatars: java.util.ArrayList<Avatar>,
    var params: java.util.LinkedHashMap<String, () -> Unit>,
    var enable: Boolean
) {
    /**
     * The text is labelled FUASceneData, not the class name, and params prints the lambdas as
     * objects without invoking them.
     */
    override fun toString(): String {
        return "FUASceneData(id=$sceneId, controller=$controller, itemBundles=$itemBundles, animationData=$animationData, avatars=$avatars, params=$params, enable=$enable)"
    }
}
