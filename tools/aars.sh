#!/bin/sh
# Unpacks the AARs that dependency:copy put in target/aars: classes into one jar, res dirs listed for aapt.
set -e
cd "$(dirname "$0")/.."
T=target/aar
rm -rf $T/x $T/classes && mkdir -p $T/x $T/classes
for a in target/aars/*.aar; do
  n=$(basename "$a" .aar); unzip -o -q "$a" -d $T/x/$n
  [ -f $T/x/$n/classes.jar ] && (cd $T/classes && unzip -o -q ../x/$n/classes.jar)
done
mkdir -p target/classes && cp -r $T/classes/. target/classes/ && rm -rf target/classes/META-INF
S=""; P=""
for d in $T/x/*; do
  if [ -d $d/res ] && [ -n "$(find $d/res -type f | head -1)" ]; then
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  $([ -d src/main/assets ] && echo -A src/main/assets) --auto-add-overlay --extra-packages "${P#:}" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
