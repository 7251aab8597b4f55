#!/bin/sh
# Makes the backend stand-in's TLS files if they are missing: target/tls/server.jks (a self-signed key
# whose SAN names every host of stubs/server/hosts) and target/tls/trust.jks (its certificate), both
# with the password "changeit". Run from the project directory; the build runs it before the tests.
set -e
dir=target/tls
[ -f "$dir/server.jks" ] && [ -f "$dir/trust.jks" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.jks" "$dir/trust.jks" "$dir/server.crt"
san=$(awk 'NF >= 2 { printf "%sdns:%s", sep, $2; sep = "," }' stubs/server/hosts)
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=backend-stand-in \
    -ext "SAN=$san,ip:127.0.0.1" -keystore "$dir/server.jks" -storetype JKS -storepass changeit -keypass changeit
keytool -exportcert -alias server -keystore "$dir/server.jks" -storepass changeit -file "$dir/server.crt"
keytool -importcert -noprompt -alias server -file "$dir/server.crt" -keystore "$dir/trust.jks" -storetype JKS -storepass changeit
