#!/usr/bin/env bash
# Part of the backend stand-in server for the Zentetor typing-tutor app: builds it if needed and starts it
# in the background. Usage: start.sh [port]   (default: $ZENTETOR_PORT or 8765)
set -euo pipefail
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PORT="${1:-${ZENTETOR_PORT:-8765}}"
TARGET="$DIR/target"

answers() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }

if answers; then
    echo "A server already answers on port $PORT."
    exit 0
fi

STAMP="$TARGET/.built"
if [ ! -f "$STAMP" ] || [ ! -f "$TARGET/classpath.txt" ] \
        || [ -n "$(find "$DIR/pom.xml" "$DIR/src" -newer "$STAMP" -print -quit)" ]; then
    echo "Building the stand-in server..."
    mkdir -p "$TARGET"
    if ! mvn -q -B -f "$DIR/pom.xml" package >"$TARGET/build.log" 2>&1; then
        cat "$TARGET/build.log" >&2
        echo "Build failed." >&2
        exit 1
    fi
    touch "$STAMP"
fi

nohup java -cp "$TARGET/classes:$(cat "$TARGET/classpath.txt")" -Dzentetor.data="$DIR/data" \
    com.zentetor.stub.Server "$PORT" >"$TARGET/server.log" 2>&1 </dev/null &
PID=$!

for _ in $(seq 1 60); do
    if answers; then
        echo "$PID" >"$TARGET/server.pid"
        echo "Stand-in server up on http://localhost:$PORT/ (pid $PID, log $TARGET/server.log)"
        exit 0
    fi
    if ! kill -0 "$PID" 2>/dev/null; then break; fi
    sleep 0.5
done
kill "$PID" 2>/dev/null || true
echo "The stand-in server did not come up on port $PORT; see $TARGET/server.log:" >&2
tail -n 20 "$TARGET/server.log" >&2 || true
exit 1
