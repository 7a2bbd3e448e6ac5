package guards;

/** Plain stand-in for Firebase datatransport's executor, named by code no job reaches. */
public interface Dispatcher {
}
