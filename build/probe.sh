#!/usr/bin/env bash
# A javac probe for developers: compiles every Java file that the build compiles (src/main/java less
# build/excluded.txt, stubs/src/main/java) with R.java from the current resources, against the
# library class path, into a temporary folder; writes javac's messages (and aapt's) to $1.
# Needs one `mvn generate-sources` first (target/classpath.txt and target/classes).
set -u
cd "$(dirname "$0")/.."
out=${1:-/dev/stdout}
tmp=$(mktemp -d)
python3 build/prepare.py --check "$tmp/aapt.txt" "$tmp/r" >/dev/null
grep -v '^#' build/excluded.txt 2>/dev/null | sed 's/#.*//;/^\s*$/d;s/\s*$//' | sed 's|^|src/main/java/|' | sort > "$tmp/skip"
{ find src/main/java -name '*.java' | sort | comm -23 - "$tmp/skip"; find stubs/src/main/java "$tmp/r" -name '*.java' 2>/dev/null; } > "$tmp/files"
lombok=$(ls ~/.m2/repository/org/projectlombok/lombok/1.18.34/lombok-1.18.34.jar)
javac -XDshould-stop.ifError=FLOW -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$tmp/classes" -processorpath "$lombok" \
  -cp "target/classes:$(cat target/classpath.txt)" @"$tmp/files" > "$tmp/javac.txt" 2>&1
{ echo "== aapt"; cat "$tmp/aapt.txt"; echo "== javac"; cat "$tmp/javac.txt"; } > "$out"
rm -rf "$tmp"
