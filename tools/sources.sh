#!/usr/bin/env bash
# Source step of the Maven build (generate-sources): links every file of src/main/java and stubs/
# into BUILDDIR/src-main, less the files that tools/left-out.txt names ('dir/*': the files right in dir) (parts of the first commit
# that cannot compile yet; README lists them with the reason). kotlinc and javac compile that tree.
#
#   sources.sh BASEDIR BUILDDIR
set -euo pipefail
BASE=$1
DEST=$2/src-main
rm -rf "$DEST"
mkdir -p "$DEST"
mapfile -t patterns < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/tools/left-out.txt")
cd "$BASE"
find src/main/java $([ -d stubs ] && echo stubs) -type f \( -name '*.java' -o -name '*.kt' \) | while IFS= read -r f; do
  for p in "${patterns[@]}"; do
    # 'dir/*' names the files directly in dir; any other line is a bash pattern
    if [[ $p == */\* ]]; then [[ ${f%/*} == "${p%/\*}" ]] && continue 2
    else
      # shellcheck disable=SC2053
      [[ $f == $p ]] && continue 2
    fi
  done
  rel=${f#src/main/java/}
  rel=${rel#stubs/}
  mkdir -p "$DEST/$(dirname "$rel")"
  ln -s "$BASE/$f" "$DEST/$rel"
done
