#!/bin/sh
# The start command: launches the app under Robolectric from FishkaApp and its launcher activity
# (SplashActivity), with the backend stand-in on 127.0.0.1 and the app's base-URL settings pointing
# at it, follows the screens the app opens, prints the texts of the last one and writes it to a PNG
# under build/app/target/start/.
#
# usage: build/start.sh [--user PHONE:PIN] [deep link | intent: URI]
#   build/start.sh                               a fresh install: splash, then onboarding
#   build/start.sh --user 380671112233:1234      signed in as a user of the stand-in's seed
#   build/start.sh 'https://appsite.example/offers'
#   build/start.sh 'intent:#Intent;component=com.altevik.android/com.altevik.android.presentation.ui.module.navigation.NavigationActivity;i.selected_item=0;end'
cd "$(dirname "$0")/.." || exit 1
user=
if [ "$1" = "--user" ]; then
    user=$2
    shift 2
fi
exec mvn -B -o -q test -pl build/app -am -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -DtrimStackTrace=false "-Dstart.open=$1" "-Dstart.user=$user"
