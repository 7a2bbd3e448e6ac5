package base;

/** Plain stand-in for a shrunk library base class, named by code no job reaches. */
public class BaseHolder {
}
