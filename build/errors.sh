#!/usr/bin/env bash
# Compiles the whole tree with nothing left out (build/none.txt is the empty list), to show every error at once (not run in CI).
#   bash build/errors.sh [build dir]   (default /tmp/dmvno-full)
# Writes <dir>/kotlin-errors.txt (kotlinc; javac runs only once Kotlin is clean) and
# <dir>/java-errors.txt (javac over the Java files alone: symbols that only Kotlin files declare
# show up there as missing too). At most two of these runs go at once on this machine.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
dir=${1:-/tmp/dmvno-full}
mkdir -p "$dir"
for l in /tmp/dmvno-compile.1.lock /tmp/dmvno-compile.2.lock; do
  exec 9>"$l"; flock -n 9 && break
done
flock 9
cd "$base"
mvn -B -q compile -Dleftout="$base/build/none.txt" -Dbuild.dir="$dir" > "$dir/mvn.log" 2>&1
grep -E '^\[ERROR\] /' "$dir/mvn.log" | sed -E "s#^\[ERROR\] ##; s#$dir/src-main/#src/main/java/#" | sort -u > "$dir/kotlin-errors.txt"
if [ ! -e "$dir/classpath.txt" ] || [ "$base/pom.xml" -nt "$dir/classpath.txt" ]; then
  mvn -B -q dependency:build-classpath -Dmdep.outputFile="$dir/classpath.txt" -Dbuild.dir="$dir" > /dev/null 2>&1
fi
find "$dir/src-main" "$base/stubs" "$dir/generated-sources/r" -name '*.java' > "$dir/java-files.txt"
rm -rf "$dir/javac-out"; mkdir -p "$dir/javac-out"
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 1000000 -d "$dir/javac-out" \
  -cp "$dir/classes:$(cat "$dir/classpath.txt")" @"$dir/java-files.txt" 2>&1 \
  | grep -E '^/.*: error:' | sed -E "s#$dir/src-main/#src/main/java/#" | sort -u > "$dir/java-errors.txt"
echo "kotlin errors: $(wc -l < "$dir/kotlin-errors.txt")  java errors: $(wc -l < "$dir/java-errors.txt")  (in $dir)"
