#!/bin/bash
# Android build step for plain Maven (no Gradle, no Android SDK). exec-maven-plugin runs it in
# generate-sources, after maven-dependency-plugin copied the AAR files to target/aar/{main,test}.
#  1. explodes every AAR to target/aars/<groupId>.<artifactId>-<version>/
#  2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor that Robolectric needs):
#     that puts them on the compile and test classpath
#  3. runs Debian's aapt (v1) over src/main/res + every main AAR's res/ (--auto-add-overlay;
#     the app's res/ wins) and src/main/assets + the AARs' assets/, writing
#       target/generated-sources/r/**/R.java  (app package + each AAR package that has an R.txt)
#       target/resources.ap_                   (resource apk that Robolectric loads)
# Needs: bash, grep, sed, the JDK's jar tool, Debian packages aapt and android-framework-res.
# Usage: android-resources.sh <basedir> <builddir>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAR=${JAR:-jar}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }
shopt -s nullglob

# When the set of AARs changed (a version bump, a removed library) start from scratch, else
# classes of the old AARs would stay in target/classes. (This runs before compile, so removing
# target/classes only makes the compiler rebuild the app's own classes.)
list=$(cd "$OUT/aar" 2>/dev/null && ls main test 2>/dev/null | tr '\n' ' ' || true)
if [ "$list" != "$(cat "$OUT/aars/.list" 2>/dev/null || true)" ]; then
  rm -rf "$OUT/aars" "$OUT/classes" "$OUT/test-classes"
  mkdir -p "$OUT/aars"
  echo "$list" > "$OUT/aars/.list"
fi

# explode <aar file> <classes dir>: unzip the AAR once, extract its jars into the classes dir
explode() {
  local aar name dir
  aar=$(cd "$(dirname "$1")" && pwd)/$(basename "$1")
  name=$(basename "$aar" .aar)
  dir="$OUT/aars/$name"
  if [ -f "$dir/.exploded" ] && [ -f "$2/.aar-$name" ]; then return 0; fi
  rm -rf "$dir"; mkdir -p "$dir" "$2"
  (cd "$dir" && "$JAR" xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && "$JAR" xf "$j" && rm -f META-INF/MANIFEST.MF); fi
  done
  touch "$dir/.exploded" "$2/.aar-$name"
}

res_dirs=("$BASE/src/main/res")
asset_dirs=()
pkgs=()
for aar in "$OUT"/aar/main/*.aar; do
  explode "$aar" "$OUT/classes"
  d="$OUT/aars/$(basename "$aar" .aar)"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=("$d/res"); fi
  if [ -d "$d/assets" ]; then asset_dirs+=("$d/assets"); fi
  # the library's code refers to <its package>.R only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
  fi
done
for aar in "$OUT"/aar/test/*.aar; do
  explode "$aar" "$OUT/test-classes"
done

# aapt v1 rejects a reference to an id that is declared (@+id) only later or in another file,
# which AGP-built AARs contain (materialdrawer's ConstraintLayout rows); aapt2 accepts it.
# Declaring every id used anywhere (and each id that public.xml fixes) in a values file
# beforehand satisfies aapt v1.
ids="$OUT/generated-res/ids"
mkdir -p "$ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for r in "${res_dirs[@]}"; do
    if [ -d "$r" ]; then grep -rhoE '@\+?id/[A-Za-z0-9_]+|type="id" name="[A-Za-z0-9_]+"' --include='*.xml' "$r" || true; fi
  done | sed -E 's/^@\+?id\///; s/^type="id" name="([A-Za-z0-9_]+)"/\1/' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$ids/values/ids.xml"
res_dirs+=("$ids")

# one assets folder: the app's own first, then the libraries' (e.g. materialdrawer's icon font)
assets="$OUT/generated-assets"
rm -rf "$assets"; mkdir -p "$assets"
for a in "${asset_dirs[@]}" "$BASE/src/main/assets"; do
  if [ -d "$a" ]; then cp -R "$a"/. "$assets"/; fi
done

gen="$OUT/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml")
for r in "${res_dirs[@]}"; do
  if [ -d "$r" ]; then args+=(-S "$r"); fi
done
args+=(-A "$assets" -I "$FRAMEWORK" -J "$gen" -F "$OUT/resources.ap_")
if [ ${#pkgs[@]} -gt 0 ]; then args+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi

"$AAPT" "${args[@]}"
echo "aapt: R.java for $(find "$gen" -name R.java | wc -l) packages, resource apk $OUT/resources.ap_"
