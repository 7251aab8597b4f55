// Stand-in for HMS Scan Kit's WriterException, written from the app's calls.
package com.huawei.hms.hmsscankit;

/** Thrown when a code picture cannot be built from the given content. */
public class WriterException extends Exception {

    public WriterException(String message) {
        super(message);
    }
}
