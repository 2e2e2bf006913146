// Stand-in for the platform's list of the steps at which an error is reported.
package com.sytavio.ex;

public enum ExNode {
    INIT, LOGIN, LOGOUT, PAY, EXIT
}
