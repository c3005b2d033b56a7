#!/bin/sh
# Run by Maven in generate-sources, after maven-dependency-plugin copied every AAR
# to target/aar/<scope>/. Maven puts no AAR on a class path, so:
#  1. each AAR's classes.jar is unpacked into target/classes (test-scope AARs such as
#     androidx.test:monitor into target/test-classes);
#  2. aapt compiles src/main/res together with the res/ of every AAR, writing R.java for
#     the app package and for each library's manifest package (library code uses its own R)
#     into target/generated-sources/r, and the resource apk Robolectric loads (with
#     src/main/assets) to target/app.ap_.
set -eu
cd "$(dirname "$0")"
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
res="-S src/main/res" pkgs="" assets=""
[ -d src/main/assets ] && assets="-A src/main/assets"   # Robolectric 4.18.1 reads assets from the apk only
for scope in compile test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d" && rm "$aar"   # re-copied each build: no stale versions
    unzip -qo "$d/classes.jar" -d $out
    [ $scope = compile ] || continue
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res="$res -S $d/res"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    case ":$pkgs:" in *":$pkg:"*) ;; *) [ -s "$d/R.txt" ] && pkgs="$pkgs:$pkg" ;; esac
  done
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $res $assets -I "$FRAMEWORK_RES" \
  --extra-packages "${pkgs#:}" -J $T/generated-sources/r -F $T/app.ap_
