package app.markers;

/**
 * Marker for types that walk a container by index.
 */
public interface IndexedContainer {
}
