#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copy-dependencies has put
#   target/aar-files/main/*.aar  (AARs of scope compile/runtime)
#   target/aar-files/test/*.aar  (AARs of every scope; those not in main/ are test-only)
# 1) unzips each AAR to target/aar/<name>/ and puts its classes.jar (+ libs/*.jar) on the class path
#    by unzipping it into target/classes (main AARs) or target/test-classes (test-only AARs);
# 2) compiles app res + every main AAR's res with Debian's aapt into target/resources.ap_ and writes
#    R.java for the app package and for every AAR package that has resources (--extra-packages);
# 3) writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
# usage: aapt.sh <basedir> <target dir> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
GEN=$OUT/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install -y unzip" >&2; exit 1; }

rm -rf "$OUT/aar" "$GEN"
mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/test-classes" "$GEN"
unpack() { # aar-file classes-dest
  local name; name=$(basename "$1" .aar)
  unzip -qo "$1" -d "$OUT/aar/$name"
  for j in "$OUT/aar/$name/classes.jar" "$OUT/aar/$name"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
  rm -f "$2/module-info.class"
}
for f in "$OUT"/aar-files/main/*.aar; do unpack "$f" "$OUT/classes"; done
for f in "$OUT"/aar-files/test/*.aar; do
  [ -f "$OUT/aar-files/main/$(basename "$f")" ] || unpack "$f" "$OUT/test-classes"
done

# aapt v1 does not know aapt2's <id name="x"/> shorthand (lifecycle 2.3, savedstate 1.1): rewrite it
grep -rlZ --include='*.xml' '<id ' "$OUT"/aar/*/res/values* 2>/dev/null \
  | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true

RES=(-S "$BASE/src/main/res")
PKGS=()
for f in "$OUT"/aar-files/main/*.aar; do
  d=$OUT/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case " ${PKGS[*]-} " in *" $pkg "*) ;; *) PKGS+=("$pkg");; esac
  fi
done
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]-}")

set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.app.homefit
PROPS
