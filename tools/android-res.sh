#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin at generate-sources).
#
#   android-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK AAPT
#
# Inputs written earlier in the same build by maven-dependency-plugin:build-classpath:
#   BUILDDIR/aar/main.path   ':'-separated AAR files of compile+runtime scope, in Maven's order
#   BUILDDIR/aar/test.path   ':'-separated AAR files of test scope
# Outputs:
#   BUILDDIR/aar/{main,test}/<name>/         each AAR exploded
#   BUILDDIR/classes, BUILDDIR/test-classes  classes.jar (+ libs/*.jar) of each AAR unpacked, so the
#                                            AAR classes sit on the compile and test class paths
#   BUILDDIR/generated-sources/aapt          R.java of the app package and of every library package
#   BUILDDIR/android/resources.ap_           binary resources + binary manifest (read by Robolectric)
#   BUILDDIR/android/R.txt                   symbol table, for debugging
#   BUILDDIR/test-classes/com/android/tools/test_config.properties   (Robolectric's entry point)
set -euo pipefail

BASE=$1
OUT=$2
FRAMEWORK=$3
AAPT=${4:-aapt}
TOOLS=$(cd "$(dirname "$0")" && pwd)

MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/aapt
ANDROID_OUT=$OUT/android

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

rm -rf "$OUT/aar/main" "$OUT/aar/test" "$GEN" "$ANDROID_OUT"
mkdir -p "$OUT/aar/main" "$OUT/aar/test" "$GEN" "$ANDROID_OUT" "$OUT/classes" "$OUT/test-classes/com/android/tools"

# AARs are built with aapt2, whose values syntax aapt 1 does not fully accept:
#  - <id name="x"/>                                  -> <item type="id" name="x"/>
#  - <attr name="android:x" format="..."/> in a declare-styleable (aapt 1 takes it as a second
#    definition of the framework attribute: 'Attribute "android:alpha" has already been defined')
#                                                    -> <attr name="android:x"/>
#  - layouts that use @id/x before the @+id/x that defines it (aapt 1 assigns ids in file order:
#    'No resource found that matches the given name ... @id/...')
#                                                    -> every id the AAR mentions is declared
#                                                       up front in res/values/aapt1-ids.xml
#  - <macro> and @macro/ (material >= 1.6), fractions in <dimen> -> tools/aapt1-values.pl
aapt1_compat() {
  local ids values all
  [ -d "$1/res" ] || return 0
  ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$1/res" | sed -E 's/^@\+?id\///' | sort -u || true)
  if [ -n "$ids" ]; then
    mkdir -p "$1/res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      printf '  <item type="id" name="%s"/>\n' $ids
      echo '</resources>'; } > "$1/res/values/aapt1-ids.xml"
  fi
  values=$(find "$1/res" -path '*/values*' -name '*.xml')
  all=$(find "$1/res" -name '*.xml')
  if [ -n "$values" ]; then
    # shellcheck disable=SC2086
    perl -0pi -e '
      s{<id(\s+name="[^"]+")\s*(?:/>|>\s*</id>)}{<item type="id"$1/>}g;
      s{(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
      s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]+")}{<attr$1$2}g;
    ' $values
  fi
  [ -n "$all" ] || return 0
  # <macro>/@macro/ (aapt2 only) inlined; fractions in <dimen> turned into <item format="fraction">
  # shellcheck disable=SC2086
  perl "$TOOLS/aapt1-values.pl" $all
}

# explode LISTFILE DESTROOT CLASSESDIR -> prints exploded dirs in list order
explode() {
  local list=$1 root=$2 classes=$3 aar name dir jar
  [ -s "$list" ] || return 0
  { tr ':' '\n' < "$list"; echo; } | while IFS= read -r aar; do   # (the list has no final newline)
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$root/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    aapt1_compat "$dir"
    echo "$dir"
  done
}

explode "$OUT/aar/main.path" "$OUT/aar/main" "$OUT/classes"      > "$OUT/aar/main.dirs"
explode "$OUT/aar/test.path" "$OUT/aar/test" "$OUT/test-classes" > "$OUT/aar/test.dirs"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# App resources first: with aapt 1 the first -S wins, later ones are overlays
# (--auto-add-overlay lets them add new resources). Libraries follow in Maven's order,
# which puts a library before the libraries it depends on.
res_args=(-S "$BASE/src/main/res")
declare -A lib_rtxt=()   # library package -> its R.txt file(s)
extra=()                 # AARs with resources but no R.txt: let aapt write a full R for them
while IFS= read -r dir; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -z "$pkg" ] || [ "$pkg" = "$app_pkg" ]; then continue; fi
  if [ -s "$dir/R.txt" ]; then
    lib_rtxt[$pkg]+=" $dir/R.txt"
  elif [ -d "$dir/res" ] && [ ! -f "$dir/R.txt" ]; then
    extra+=("$pkg")
  fi
done < "$OUT/aar/main.dirs"

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
extra_args=()
[ ${#extra[@]} -gt 0 ] && extra_args=(--extra-packages "$(IFS=:; echo "${extra[*]}")")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" "${extra_args[@]}" \
  --output-text-symbols "$ANDROID_OUT" \
  -F "$ANDROID_OUT/resources.ap_"

# One R class per library package, holding only the symbols of that library's R.txt with the
# values aapt assigned in the app (what the Android Gradle plugin does). aapt's own
# --extra-packages would also work but copies the whole table into every package
# (60+ MB of R.java for appcompat+material), which makes kotlinc and javac slow.
for pkg in "${!lib_rtxt[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v missing_log="$ANDROID_OUT/lib-r-missing.txt" \
    -f "$TOOLS/lib-r.awk" "$ANDROID_OUT/R.txt" ${lib_rtxt[$pkg]} > "$out"
done

# Robolectric (binary resources mode) finds the app through this file on the test class path.
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$ANDROID_OUT/resources.ap_
android_custom_package=$app_pkg
EOF
