#!/usr/bin/env bash
# Takes paths (relative to src/main/java, or under it) out of build/left-out.txt, under a lock.
#   bash build/bring-in.sh com/solvarel/dmvno/util/DateHelper.java [more ...]
# A directory brings in every file below it.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
exec 9>"$base/pom.xml.lock"; flock 9
python3 - "$base/build/left-out.txt" "$@" <<'PY'
import sys
p, paths = sys.argv[1], [a.split('src/main/java/')[-1].rstrip('/') for a in sys.argv[2:]]
lines = open(p).read().splitlines()
keep = [l for l in lines if l.startswith('#') or not any(l == x or l.startswith(x + '/') for x in paths)]
open(p, 'w').write('\n'.join(keep) + '\n')
print('brought in %d file(s)' % (len(lines) - len(keep)))
PY
