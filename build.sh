#!/bin/bash -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -oq $a -d $d; mv $d/classes.jar $d.jar
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $(printf " -S %s" target/lib/*/res) \
  -A src/main/assets -A $C/assets -I target/lib/android-all-*.jar -J target/gen --extra-packages $P -F target/app.ap_
rm target/gen/com/sellarex/corporativo/R.java
javac -d target/classes -cp "target/lib/*" $(find src $C/java target/gen -name '*.java')
java -cp "src/test/resources:target/classes:target/lib/*" org.junit.runner.JUnitCore com.sellarex.corporativo.MainActivityTest
