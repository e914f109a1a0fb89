package unnamed;

@SinceVersion(version = "1.1")
public interface Marker {
}
