#!/usr/bin/env bash
# Compiles the whole tree (src/main/java and stubs/, in or out of the build) and prints
# the remaining compile errors counted by folder. Needs one `mvn -B compile` (or test) first,
# for the libraries. Usage: src/build/errors.sh [DEPTH] [FOLDER-PREFIX ...]
#   DEPTH: folder levels to count by (default 3); with a FOLDER-PREFIX, the errors under it are printed too.
set -euo pipefail
cd "$(dirname "$0")/../.."
depth=${1:-3}; shift || true
[ -d target/aars ] || { echo "run 'mvn -B compile' once first" >&2; exit 1; }
[ -f target/classpath.txt ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
work=$(mktemp -d); trap 'rm -rf "$work"' EXIT
GEN_DIR=$work/gen APK_OUT=$work/res.ap_ bash src/build/aapt.sh "$PWD" "$PWD/target" \
  "$(sed -n 's:.*<rPackages>\(.*\)</rPackages>.*:\1:p' pom.xml)" > "$work/aapt.log" 2>&1 || { cat "$work/aapt.log"; exit 1; }
prop() { sed -n "s:.*<$1>\(.*\)</$1>.*:\1:p" pom.xml; }
bash src/build/buildconfig.sh "$work/gen" "$(prop app.environment)" "$(prop app.isTest)" "$(prop app.aesKey)"
cp=$(cat target/classpath.txt)
for j in target/aars/*/classes.jar target/aars/*/libs/*.jar; do [ -f "$j" ] && cp="$cp:$j"; done
find src/main/java stubs "$work/gen" -name '*.java' > "$work/files" 2>/dev/null || true
javac -proc:none -nowarn -encoding UTF-8 -J-Xmx2g -J-XX:+UseSerialGC -XDshould-stop.ifError=FLOW -Xmaxerrs 1000000 -Xdiags:compact \
  -d "$work/out" -cp "$cp" -sourcepath "$work/none" @"$work/files" > "$work/log" 2>&1 || true
grep -E '^[^ ].*\.java:[0-9]+: error:' "$work/log" > "$work/errors" || true
echo "errors: $(wc -l < "$work/errors")"
sed -E 's#^(src/main/java/|stubs/)?##; s#:[0-9]+: error:.*##' "$work/errors" | awk -F/ -v d="$depth" \
  '{n=(NF-1<d)?NF-1:d; p=$1; for(i=2;i<=n;i++) p=p"/"$i; c[p]++} END {for (k in c) printf "%7d  %s\n", c[k], k}' | sort -k2
for prefix in "$@"; do
  echo "== $prefix"
  awk -v p="$prefix" 'p == "" || index($0, p) == 1 || index($0, "src/main/java/" p) == 1 || index($0, "stubs/" p) == 1 {show=1; print; next} /^[^ ].*\.java:[0-9]+: /{show=0} show' "$work/log"
done
