// Stands in for the Gprinter SDK's com.tools.command.EscCommand (not served): the members the app calls.
package com.tools.command;

public class EscCommand {
    public enum ENABLE {
        OFF(0), ON(1);
        private final int value;
        ENABLE(int value) { this.value = value; }
        public int getValue() { return value; }
    }
}
