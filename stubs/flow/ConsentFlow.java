package flow;

import consent.ConsentFormFactory;
import consent.ServiceFactory;

/** Plain stand-in for an internal type of the User Messaging Platform, named by code that no job reaches. */
public class ConsentFlow {
    public ConsentFlow(Object p0, Object p1, Object p2, Object p3, ServiceFactory p4, ConsentFormFactory p5, Object p6) {
    }
}
