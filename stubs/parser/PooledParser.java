/*
 * Stand-in for the pooled parser that AdEventDispatcher's kind 17 keeps: its input and state.
 */
package parser;

public class PooledParser {
    public Object source;
    public Object state;
}
