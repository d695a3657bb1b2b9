#!/bin/sh
# Unpacks the AARs that dependency:copy put in <build dir>/aars: classes into the build's classes, res dirs listed
# for aapt, which writes the R classes and resources.ap_ (res + assets).
set -e
cd "$(dirname "$0")/.."
B=${1:-target}; mkdir -p $B; B=$(cd $B && pwd)
T=$B/aar
rm -rf $T/x $T/classes && mkdir -p $T/x $T/classes
for a in $B/aars/*.aar; do
  n=$(basename "$a" .aar); unzip -o -q "$a" -d $T/x/$n
  [ -f $T/x/$n/classes.jar ] && (cd $T/classes && unzip -o -q $T/x/$n/classes.jar)
done
mkdir -p $B/classes && cp -r $T/classes/. $B/classes/ && rm -rf $B/classes/META-INF
S=""; P=""
for d in $T/x/*; do
  if [ -d $d/res ] && [ -n "$(find $d/res -type f | head -1)" ]; then
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
mkdir -p $B/generated-sources/r
aapt package -f -m -J $B/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets --auto-add-overlay --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk -F $B/resources.ap_
