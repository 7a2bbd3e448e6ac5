package listeners;

/** Plain stand-in for Firebase Analytics' OnEventListener, named by code that no job reaches. */
public interface MeasurementListener {
}
