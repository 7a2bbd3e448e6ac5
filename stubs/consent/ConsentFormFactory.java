package consent;

import flow.ConsentFlow;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentFormFactory {
    public ConsentFormFactory(SingletonProvider p0, ListFragmentHolder p1, SingletonProvider p2, int p3) {
    }

    public ConsentFormFactory(SingletonProvider p0, ConsentFlow p1, SingletonProvider p2, int p3) {
    }

    public Object packageName;

    public Object publisherName;

    public Object version;
}
