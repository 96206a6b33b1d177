#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR dependency to target/aar/main (compile/runtime scope) and
# target/aar/test (test scope). It
#   0. unzips each .aar into target/aar/unpacked/{main,test}/<groupId.artifactId-version>/;
#   1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes, where javac,
#      surefire and Robolectric all see them (Maven puts no AAR on a class path);
#      test-scope AARs (androidx.test:monitor, ...) go to target/aar/classes/test,
#      which surefire adds through additionalClasspathElements;
#   2. links src/main/res plus every AAR's res/ with Debian's aapt against
#      framework-res.apk: R.java for the app and, via --extra-packages, for each library
#      package (android.support.v7.appcompat.R, android.support.design.R, ...) into
#      target/generated-sources/r, and the binary resource table into
#      target/robolectric/resources.ap_;
#   3. writes com/android/tools/test_config.properties into target/test-classes; Robolectric
#      4.18.1 reads android_merged_manifest, android_resource_apk and android_custom_package
#      from it (assets are read from the resource apk, hence aapt -A).
# Usage: android-res.sh <project basedir> <project build directory>
set -euo pipefail

BASEDIR=$(cd "${1:?usage: android-res.sh BASEDIR BUILDDIR}" && pwd)
TARGET=${2:-$BASEDIR/target}
MANIFEST=${ANDROID_MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES_DIR=${ANDROID_RES:-$BASEDIR/src/main/res}
ASSETS_DIR=${ANDROID_ASSETS:-$BASEDIR/src/main/assets}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

die() { echo "android-res.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null 2>&1 || die "'$AAPT' not found: apt-get install -y aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found: apt-get install -y android-framework-res"
command -v unzip >/dev/null 2>&1 || die "unzip not found: apt-get install -y unzip"
[ -f "$MANIFEST" ] || die "no manifest at $MANIFEST"
[ -d "$TARGET/aar/main" ] || die "$TARGET/aar/main missing: maven-dependency-plugin (copy-aars) must run first"

# unzip quietly, overwriting; exit code 11 ("no matching files", e.g. a classes.jar that holds
# nothing but META-INF) is not an error here
unzip_q() { unzip -qo "$@" || [ $? -eq 11 ]; }

# 0. unpack the .aar files -----------------------------------------------------------------
unpack_aars() { # $1 = dir of .aar files, $2 = destination (one sub-directory per AAR)
  rm -rf "$2"
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  local aar
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    unzip_q "$aar" -d "$2/$(basename "$aar" .aar)"
  done
}
unpack_aars "$TARGET/aar/main" "$TARGET/aar/unpacked/main"
unpack_aars "$TARGET/aar/test" "$TARGET/aar/unpacked/test"

# 1. classes -----------------------------------------------------------------------------
unpack_classes() { # $1 = dir of unpacked AARs, $2 = destination class dir
  rm -rf "$2"
  mkdir -p "$2"
  local jar
  for jar in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip_q "$jar" -d "$2"
  done
  rm -rf "$2/META-INF"   # MANIFEST.MF, *.version files: not needed
}
unpack_classes "$TARGET/aar/unpacked/main" "$TARGET/aar/classes/main"
unpack_classes "$TARGET/aar/unpacked/test" "$TARGET/aar/classes/test"
# javac's class path and surefire's both start with target/classes: put the library classes there
mkdir -p "$TARGET/classes"
cp -R "$TARGET/aar/classes/main/." "$TARGET/classes/"
# target/aar/classes/test is added to the test class path by surefire's additionalClasspathElements
# (not copied to target/test-classes: surefire would scan classes such as TestDirCalculator)

# 2. resources ---------------------------------------------------------------------------
res_args=(-S "$RES_DIR")
packages=()
for aar in "$TARGET"/aar/unpacked/main/*/; do
  aar=${aar%/}
  # one -S per library that has resources; the app's res comes first (it wins)
  if [ -d "$aar/res" ] && [ -n "$(find "$aar/res" -type f -print -quit)" ]; then
    res_args+=(-S "$aar/res")
  fi
  # an R class for every library whose R.txt lists symbols (as the Android Gradle plugin does)
  if [ -s "$aar/R.txt" ] && [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$aar/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
app_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
[ -n "$app_pkg" ] || die "no package attribute in $MANIFEST"
extra=$(printf '%s\n' "${packages[@]}" | { grep -vxF "$app_pkg" || true; } | sort -u | paste -sd: -)

asset_args=()
[ -d "$ASSETS_DIR" ] && asset_args=(-A "$ASSETS_DIR")

R_DIR="$TARGET/generated-sources/r"
rm -rf "$R_DIR"
mkdir -p "$R_DIR" "$TARGET/robolectric"
# (no --no-crunch: with it aapt leaves .9.png files uncompiled)
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$R_DIR" \
  -F "$TARGET/robolectric/resources.ap_"

# 3. Robolectric's build-system properties --------------------------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$TARGET/robolectric/resources.ap_"
  echo "android_custom_package=$app_pkg"
} > "$TARGET/test-classes/com/android/tools/test_config.properties"

n_extra=0
[ -n "$extra" ] && n_extra=$(( $(tr -cd : <<< "$extra" | wc -c) + 1 ))
echo "android-res.sh: $(( ${#res_args[@]} / 2 )) res dirs linked; R for $app_pkg and $n_extra library packages"
