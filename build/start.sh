#!/usr/bin/env bash
# The start: builds, then runs the app under Robolectric from its launcher screen with the server
# stand-in up, reading commands from standard input (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile < /dev/null
mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt < /dev/null >/dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.jl.rabbos.host.StartHost
