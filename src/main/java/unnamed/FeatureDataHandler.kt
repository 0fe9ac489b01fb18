/*
 * Applies each snapshot by passing its features and data to the inherited update.
 */
package unnamed

class FeatureDataHandler : ControlEngine() {
  override fun process(featuresData: ControlSnapshot) {
    update(featuresData.features, featuresData.data)
  }
}
