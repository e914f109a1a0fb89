#!/usr/bin/env bash
# Prepares Android bits for a plain Maven build (run by exec-maven-plugin in generate-sources).
#  0. unzips each .aar that maven-dependency-plugin:copy-dependencies put in target/aar-files/<scope>/
#     into target/aars/{main,test}/<artifact-version>/ and patches res/ copies for aapt1 (see below).
#  1. classes.jar (+ libs/*.jar) of every main AAR is extracted into target/classes, of every
#     test-scope AAR (androidx.test:monitor ...) into target/test-classes, so that kotlinc, kapt,
#     javac and surefire see them (Maven puts no AAR on a class path).
#  2. Debian's aapt (aapt1) compiles src/main/res + every AAR's res/ against API-29 framework-res:
#     R.java for the app package and for every AAR package (--extra-packages) -> target/generated-sources/aapt,
#     and the binary resources target/resources.ap_ for Robolectric.
#  3. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
set -euo pipefail
BASEDIR=${1:-$(pwd)}
cd "$BASEDIR"
T=target
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p $T/classes $T/test-classes $T/generated-sources/aapt
# the first commit's sources less those that do not compile yet: one list, tools/excluded-sources.txt
rm -rf $T/src-main && mkdir -p $T/src-main
(cd src/main/java && find . -type f | sed 's#^\./##' | sort \
   | grep -vxF -f <(sed -e 's/\s*#.*//' -e '/^\s*$/d' "$BASEDIR/tools/excluded-sources.txt") \
   | xargs -d '\n' cp --parents -t "$BASEDIR/$T/src-main")
# unzip the .aar files copied by maven-dependency-plugin:copy-dependencies (useSubDirectoryPerScope)
rm -rf $T/aars
for f in $T/aar-files/*/*.aar; do
  [ -f "$f" ] || continue
  scope=$(basename "$(dirname "$f")")
  case $scope in compile|runtime|provided|system) kind=main ;; *) kind=test ;; esac
  n=$(basename "$f" .aar)
  mkdir -p $T/aars/$kind/$n
  unzip -qo "$f" -d $T/aars/$kind/$n
  rm -f $T/aars/$kind/$n/lint.jar $T/aars/$kind/$n/annotations.zip
done
# aapt1 (API 29) cannot read some things that AGP/aapt2 writes into AAR res: rewrite the copies
#  - <id name="x"/>                      -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"> -> <attr name="android:x">  (format on a framework attr)
for x in $(find $T/aars -path '*/res/values*' -name '*.xml'); do
  sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
         -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$x"
done
#  - "@id/x" forward references in layouts etc. (aapt1 wants "@+id/x" when x is defined later)
for x in $(find $T/aars -path '*/res/*' -name '*.xml' ! -path '*/res/values*'); do
  sed -i -e 's#"@id/#"@+id/#g' "$x"
done
extract_classes () { # $1 = aar root dir, $2 = destination
  local d=$1 dest=$2
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  return 0
}
RES_ARGS=()
PKGS=()
for d in $T/aars/main/*/; do
  d=${d%/}
  extract_classes "$d" $T/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
for d in $T/aars/test/*/; do [ -d "$d" ] && extract_classes "${d%/}" $T/test-classes; done

# the R classes the app's modules import under their own packages
PKGS+=(com.mc.cpyr.camera com.mc.cpyr.lib_camera com.mc.cpyr.lib_common com.mc.cpyr.lib_coremodel
       com.mc.cpyr.module_lottery com.mc.cpyr.module_magic_camera com.mc.cpyr.module_photo
       com.mc.cpyr.module_phrase com.mc.cpyr.module_scratchers com.mc.cpyr.module_wallpaper
       com.mc.cpyr.molule_change_background com.mc.cpye.vest.base com.example.module_desktop
       com.tz.gg.kits com.tz.gg.pipe com.tz.gg.zz.adsmodule com.tz.gg.zz.nfs com.tz.gg.zz.wbdialog
       com.tz.dln.h5play.draw com.vellafen.openlib com.vi.daemon.wallpaper.guide com.qq.e)
PKGS+=(com.vellafen.apilib)
PKGS+=(com.tz.gg.appproxy)
PKGS+=(com.tz.dln.h5play)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
APP_RES=()
[ -d src/main/res ] && APP_RES=(-S src/main/res)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -f $T/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J $T/generated-sources/aapt -F $T/resources.ap_ \
  --min-sdk-version 21 --target-sdk-version 29

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$BASEDIR/$MANIFEST
android_resource_apk=$BASEDIR/$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: $(ls -d $T/aars/main/*/ | wc -l) AARs, R for $APP_PKG + ${#PKGS[@]} packages"
