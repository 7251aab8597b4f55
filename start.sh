#!/bin/sh
# The start command (README): builds the app, then runs it from its manifest's launcher under Robolectric with
# the backend stand-in (which listens on 127.0.0.1:443, so run it as root). Commands on standard input drive it.
# (Maven gets no standard input: exec-maven-plugin would hand the commands to aapt.sh.)
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile < /dev/null
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt < /dev/null
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Drobolectric.conscryptMode=OFF \
  -Djdk.net.hosts.file=stubs/server/hosts -Djavax.net.ssl.trustStore=target/tls/trust.jks \
  -Djavax.net.ssl.trustStorePassword=changeit -Ddevice.location=38.0436,114.5217 \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  org.junit.runner.JUnitCore com.pridevex.group.AppStart
