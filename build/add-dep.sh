#!/usr/bin/env bash
# Adds one dependency to pom.xml under a lock, so that several people can add at once.
#   bash build/add-dep.sh <groupId> <artifactId> <version> [aar|jar] [noTransitive]
set -euo pipefail
pom=$(cd "$(dirname "$0")/.." && pwd)/pom.xml
g=$1; a=$2; v=$3; t=${4:-jar}; nt=${5:-}
line="    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>"
[ "$t" = aar ] && line="$line<type>aar</type>"
[ -n "$nt" ] && line="$line<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
line="$line</dependency>"
exec 9>"$pom.lock"; flock 9
if grep -q "<groupId>$g</groupId><artifactId>$a</artifactId>" "$pom"; then
  echo "already there: $(grep "<groupId>$g</groupId><artifactId>$a</artifactId>" "$pom")"; exit 0
fi
python3 - "$pom" "$line" <<'PY'
import sys
p, line = sys.argv[1], sys.argv[2]
s = open(p).read()
s = s.replace("    <!-- tests -->", line + "\n\n    <!-- tests -->", 1) if "\n\n    <!-- tests -->" not in s else s.replace("\n\n    <!-- tests -->", "\n" + line + "\n\n    <!-- tests -->", 1)
open(p, "w").write(s)
PY
echo "added: $line"
