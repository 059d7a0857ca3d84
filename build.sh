#!/bin/sh
set -e
mvn -q test-compile
cp -r src/main/res target/
awk -F'[ =;]+' 'BEGIN{print "<resources>"}/class/{t=$6}/int /{print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}
END{print "</resources>"}' src/main/java/com/seldatia/app/R.java >target/res/values/public.xml
m=~/.m2/repository
aapt package -f --target-sdk-version 35 -M src/main/AndroidManifest.xml -S target/res \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -q test
