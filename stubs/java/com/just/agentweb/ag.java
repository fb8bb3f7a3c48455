// Stand-in for the AgentWeb interface that the project's own com/just/agentweb/ae.java implements under the
// library's obfuscated name ag (the holder of JavaScript interface objects; AgentWeb is not served here).
// Only the member ae overrides: a(object), whether object may be added as a JavaScript interface.
package com.just.agentweb;

public interface ag {
    boolean a(Object object);
}
