
ó
ð~ÝkBGr·@xÜkB/n·@qÛkBj·@kÚkBþe·@eÙkBåa·@_ØkBÌ]·@Y×kB´Y·@SÖkB›U·@MÕkBƒQ·@FÔkBjM·@@ÓkBRI·@:ÒkB9E·@4ÑkB A·@.ÐkB=·@(ÏkBï8·@"ÎkB×4·@ÍkB¾0·@ÌkB¥,·@ËkB(·@	ÊkBt$·@ÉkB\ ·@ýÇkBC·@÷ÆkB+·@ðÅkB·@êÄkBù·@äÃkBá·@ÞÂkBÈ·@ØÁkB°·@ÒÀkB—ÿ¶@Ì¿kBû¶@
×ãkBøS·@`åkBÇK·@mçkB–C·@›
˜ÂkBÍÌ´@ÂkBþÔ´@ÂkB/Ý´@ÂkB`å´@ÂkB‘í´@ÂkBÃõ´@ÂkBôý´@ÂkB%µ@ÂkBVµ@ÂkB‡µ@ÂkB¸µ@ÂkBé&µ@ÂkB/µ@ÂkBL7µ@ÂkB}?µ@ÂkB®Gµ@ÂkBßOµ@ÂkBXµ@ÂkBB`µ@ÂkBshµ@ÂkB¤pµ@ÂkBÕxµ@ÂkBµ@ÂkB7‰µ@ÂkBh‘µ@ÂkBš™µ@ÂkBË¡µ@ÂkBü©µ@ÂkB-²µ@ÂkB^ºµ@ÂkBÂµ@ÂkBÁÊµ@ÂkBòÒµ@ÂkB#Ûµ@ÂkBTãµ@ÂkB…ëµ@ÂkB¶óµ@ÂkBçûµ@ÂkB¶@ÂkBJ¶@ÂkB{¶@ÂkB¬¶@ÂkBÝ$¶@ÂkB-¶@ÂkB?5¶@ÂkBq=¶@ÂkB¢E¶@ÂkBÓM¶@ÂkBV¶@ÂkB5^¶@ÂkBff¶@":
8ÂkBÍÌ´@ÂkB¸µ@ÂkB¤pµ@ÂkBÂµ@ÂkB{¶@ÂkBff¶@~ÝkBGr·@