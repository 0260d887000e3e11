/*
 * Three platform states: OK, not installed, or update required.
 */
package health.steps

enum class PlatformStatus { OK, NOT_INSTALLED, UPDATE_REQUIRED }
