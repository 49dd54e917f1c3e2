#!/bin/bash
# Does for this app what Android's build tools would: unpacks the AARs that Maven copied into
# target/aar (their classes into target/classes, or target/test-classes for the test-only ones),
# compiles the manifest and res/ together with every AAR's res/ into target/resources.ap_, and
# writes the R classes of the AARs' packages (never a second com.fendazo.latest.R).
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar/unpacked $t/generated-sources/r
mkdir -p $t/aar/unpacked $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res) packages=()
for aar in $t/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/unpacked/$name
    unzip -qo "$aar" -d "$dir"
    classes=$t/test-classes
    [ -e "$t/aar/main/$name.aar" ] && classes=$t/classes
    [ -e "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
IFS=:
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ \
    -m -J $t/generated-sources/r --custom-package "${packages[0]}" --extra-packages "${packages[*]:1}"
