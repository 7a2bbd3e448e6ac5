package f;

/** Plain stand-in for an internal type of AndroidX appcompat, named by code that no job reaches. */
public interface m_2 {
    void a();
}
