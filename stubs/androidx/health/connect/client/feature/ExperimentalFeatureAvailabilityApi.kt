// Stand-in for the Health Connect client's opt-in marker of its feature-availability API.
package androidx.health.connect.client.feature

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFeatureAvailabilityApi
