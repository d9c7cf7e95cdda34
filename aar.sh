#!/bin/bash
# AAR classes onto the class path; resources into R and Robolectric's apk.
set -e
cd target
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d classes
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
  [ ! -d $dir/res ] || res="$res -S $dir/res"
done
grep -rl '<id name=' dependency/*/res | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
mkdir -p r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
