/*
 * Holds no state; its constructor ignores both arguments.
 */
package app.callbacks;

public class Payload
{
    public Payload(long receivedTimestamp, byte[] reading){}
}
