#!/bin/sh
# Android resources without the SDK (run by `mvn generate-sources`, after Maven copied the AARs to target/aar):
# unpack the AARs, put their classes into target/classes, compile app + AAR resources with Debian's aapt (v1)
# against API-29 framework-res into target/resources.ap_ (read by Robolectric) and R.java for the app and
# for every AAR package.  $1 = the android-all jar (its android.R ids fill in framework ids newer than API 29).
set -eu
cd "$(dirname "$0")"
T=target; R=$T/generated-sources/r; X=$T/fw-extra; U=$T/aar/unpacked
rm -rf $R $X $U && mkdir -p $R $T/classes $X/res/values $U
# 1. Framework resources newer than API 29 that AARs refer to (lStar: core >= 1.7; system_* colors: material >= 1.11),
#    as a stub "android" package at their real ids.
unzip -qo "$1" 'android/R$color.class' -d $X
{ echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/>'
  javap -constants -cp $X 'android.R$color' | sed -n 's/.* int \(system_[a-z0-9_]*\) = \([0-9]*\);/\1 \2/p' |
    while read n id; do printf '<color name="%s">#000</color><public type="color" name="%s" id="0x%08x"/>\n' $n $n $id; done
  echo '</resources>'; } > $X/res/values/public.xml
echo '<manifest package="android"/>' > $X/AndroidManifest.xml
aapt package -f -x -M $X/AndroidManifest.xml -S $X/res -F $X/fw-extra.apk
# 2. Unpack the AARs; rewrite what only aapt2 understands: <macro>, the <id> shorthand, forward @id/ references,
#    re-declared formats of android: attrs, and fractions in <dimen>.
S=; P=
for f in $T/aar/*.aar; do
  d=$U/$(basename $f .aar); unzip -qo $f -d $d && rm $f   # rm: Maven copies them again, stale versions go
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  if [ -d $d/res ]; then
    S="$S -S $d/res"
    grep -rh '<macro ' $d/res | sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>#s|@macro/\1\\b|\2|g#p' > $d/macros.sed
    find $d/res -name '*.xml' -exec sed -i -f $d/macros.sed -e '/<macro /d' -e 's#<id name=#<item type="id" name=#g' \
      -e 's#="@id/#="@+id/#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#' {} +
  fi
  P="$P $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# 3. Link.  Library resources are overlays (-S order = precedence; the app's res/ first).
A=; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -I $X/fw-extra.apk -J $R -F $T/resources.ap_ > $T/aapt.log 2>&1 ||
  { grep -v 'ResourceType W\|Package not found' $T/aapt.log; exit 1; }
# 4. R of each AAR package: subclasses of the app's R classes (their code's getstatic resolves through the superclass).
N=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
F=$R/$(echo $N | tr . /)/R.java
sed -i 's/public static final class/public static class/' $F
for p in $(echo $P | tr ' ' '\n' | sort -u); do
  mkdir -p $R/$(echo $p | tr . /)
  { echo "package $p; public final class R {"
    sed -n "s/.*public static class \([a-z]*\) {.*/public static class \1 extends $N.R.\1 {}/p" $F; echo '}'; } > $R/$(echo $p | tr . /)/R.java
done
