// Stand-in for in-app messaging's holder of a component that arrives late.
package fiam;

public class Holder {
    public Object value;
}
