#!/usr/bin/env bash
# Maven initialize phase, after maven-dependency-plugin:copy-dependencies put every AAR file in
# target/aar/main/ (compile+runtime scope) and target/aar/test/ (test scope, e.g. androidx.test:monitor).
# 1. unzips each AAR; extracts classes.jar (+ libs/*.jar) of main AARs into target/aar-classes
#    (given to kapt/kotlinc by -classpath) and copies them into target/classes (javac, surefire);
#    test-only AARs go into target/test-classes;
# 2. fixes the AARs' res/ for Debian's aapt (fix-aar-res.py) and runs aapt over app res + all AAR
#    res: R.java for the app (target/generated-sources/r), then for every AAR package (library-r.py), and
#    target/android/resources.ap_; writes com/android/tools/test_config.properties for Robolectric.
# usage: android-prepare.sh TARGET_DIR SRC_MAIN_DIR APP_PACKAGE
set -euo pipefail
T="$1"; SRC="$2"; PKG="$3"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/android"
# maven-dependency-plugin:copy-dependencies put the .aar files in target/aar/{main,test}/
# (it cannot unpack them: no 'aar' archiver); unzip each into a folder of its own.
for f in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  [ -f "$f" ] || continue; d="${f%.aar}"
  [ "$d" -nt "$f" ] && continue   # already unpacked
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; touch "$d"
done
extract() { # $1 = aar dir, $2 = dest classes dir
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" -d "$2" || [ $? -eq 11 ]; }  # keep META-INF/*.kotlin_module: kotlinc finds top-level functions through them
  done; return 0; }
# main AAR classes go to target/aar-classes (kapt and kotlinc get it through -classpath: kapt
# must not see target/classes, where stale outputs of an earlier build make Dagger skip files)
# and are copied into target/classes (javac's and surefire's class path).
rm -rf "$T/aar-classes"; mkdir -p "$T/aar-classes"
for d in "$T"/aar/main/*/; do extract "$d" "$T/aar-classes"; done
cp -r "$T/aar-classes/." "$T/classes/"
for d in "$T"/aar/test/*/; do [ -d "$T/aar/main/$(basename "$d")" ] || extract "$d" "$T/test-classes"; done
RES=(); PKGS=()
[ -d "$SRC/res" ] && RES+=(-S "$SRC/res")
python3 "$(dirname "$0")/fix-aar-res.py" "$T/aar-res" "$T"/aar/main/*/
for d in "$T"/aar/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  r="$T/aar-res/$(basename "$d")/res"
  if [ -d "$r" ]; then RES+=(-S "$r"); fi
  [ -d "$T/aar-res/_fw-compat/res" ] && [[ " ${RES[*]} " != *_fw-compat* ]] && RES+=(-S "$T/aar-res/_fw-compat/res")
  # a library needs its own R class if it has resources (R.txt non-empty)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$SRC/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/android/resources.ap_"
# the libraries' R classes, from their R.txt with the app's ids
python3 "$(dirname "$0")/library-r.py" "$T/generated-sources/r/${PKG//.//}/R.java" "$T/generated-sources/r" "$T"/aar/main/*/
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/android/resources.ap_
android_merged_manifest=$SRC/AndroidManifest.xml
android_custom_package=$PKG
PROPS
echo "android-prepare: $(ls -d "$T"/aar/main/*/ | wc -l) main AARs, ${#PKGS[@]} R packages"
