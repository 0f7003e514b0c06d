#!/bin/bash
# The Android build's resource step, run by Maven before javac: unpacks the AARs that Maven copied to
# target/aar, puts their classes where javac and the tests see them, and links the app's and the AARs'
# resources with Debian's aapt into R.java (for the app and each library whose code has an R) and the
# resource apk that Robolectric reads through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")"
t=target
res=(-S src/main/res)
packages=
for aar in $t/aar/*.aar; do
	d=${aar%.aar}
	rm -rf "$d"
	unzip -qo "$aar" -d "$d"
	for jar in "$d"/classes.jar "$d"/libs/*.jar; do
		[ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
	done
	[ -s "$d/R.txt" ] && packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
	[ -n "$(ls "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
done
# What aapt 1 cannot read in the AARs: <id> tags, formats on android: attrs, forward @id references,
# percent <dimen> tags and the Android 12 (v31) colours.
sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
	-e 's/<dimen name="\([^"]*\)">\([0-9.]*%\)<\/dimen>/<item name="\1" type="dimen">\2<\/item>/' $t/aar/*/res/values*/*.xml
sed -i 's/"@id\//"@+id\//g' $t/aar/*/res/layout*/*.xml
rm -rf $t/aar/*/res/*-v3[1-9]*
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
	"${res[@]}" --extra-packages "${packages#:}" -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.LanleTix\n' \
	"$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
