#!/usr/bin/env bash
# Starts the app: the stand-in server in stubs/, then the app under Robolectric, its host here,
# which prints each screen reached.
set -e
cd "$(dirname "$0")"
python3 stubs/server.py &
trap "kill $!" EXIT
sleep 1
mvn -q -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
