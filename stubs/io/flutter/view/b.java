// Stand-in for the Flutter engine's accessibility feature flags.
package io.flutter.view;

public enum b {
    ACCESSIBLE_NAVIGATION
}
