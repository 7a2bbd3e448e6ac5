package carousel;

/** Plain stand-in for an internal type of the Material library, named by code that no job reaches. */
public class CarouselLayoutManager {
    public void B0() {
    }
}
